package resolving;

/**
 * What app.geometry.ResultResolver.getConfig gives back. The first commit names the type only; nothing builds one.
 */
public class ResolveConfig {
}
