package resolving;

/**
 * What app.geometry.ResultResolver.resolve takes. The first commit names the type only; nothing builds one.
 */
public class ResolveInput {
}
