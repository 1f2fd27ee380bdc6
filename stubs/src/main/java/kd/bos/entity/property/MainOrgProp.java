// Stand-in for the host platform's main org field of an entity.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class MainOrgProp extends DynamicProperty {

	public MainOrgProp(String name) {
		super(name);
	}
}
