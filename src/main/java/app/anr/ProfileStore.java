package app.anr;

/**
 * Supplies the scheduler that the factories taking it store as their scheduler provider.
 */
public interface ProfileStore extends cg.a_2<io.reactivex.n_2> {
}
