/*
 * Lets callers read a container's child list without knowing its concrete type.
 */
package app.office.shape;

import java.util.List;

public interface ChildrenProvider
{
	List getChildren();
}
