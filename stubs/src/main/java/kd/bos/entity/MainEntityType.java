// Stand-in for the host platform's main entity type: a bill or base-data type.
package kd.bos.entity;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class MainEntityType extends DynamicObjectType {

	public MainEntityType(String name) {
		super(name);
	}
}
