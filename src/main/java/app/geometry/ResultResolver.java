/*
 * Turns a ResolveInput into a ResolveOutput and supplies a ResolveConfig.
 */
package app.geometry;

import resolving.ResolveConfig;
import resolving.ResolveInput;
import resolving.ResolveOutput;

public interface ResultResolver {

    ResolveOutput resolve(ResolveInput input);

    ResolveConfig getConfig();
}
