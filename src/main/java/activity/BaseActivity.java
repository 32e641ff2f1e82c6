package activity;

/**
 * The plain base of screens that need no presenters, such as the forced-update dialog screen: an
 * AppCompatActivity (f.d_2) under the name those screens extend.
 */
public abstract class BaseActivity extends f.d_2 {
}
