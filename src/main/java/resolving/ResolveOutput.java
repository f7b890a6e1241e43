package resolving;

/**
 * What app.geometry.ResultResolver.resolve gives back. The first commit names the type only; nothing builds one.
 */
public class ResolveOutput {
}
