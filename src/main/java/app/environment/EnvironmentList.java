package app.environment;

import com.prireto.jaguar.repository.environmentswitcher.Environment;

import typetoken.a_2;

import java.util.ArrayList;

/**
 * The repository reads its field b as the Type for parsing the bundled environment list.
 */
public final class EnvironmentList extends a_2<ArrayList<Environment>> {
}
