// Stand-in for the host platform's entry field: a named entry whose rows are of an item type.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class EntryProp extends DynamicProperty {

	public DynamicObjectType _collectionItemPropertyType;

	public EntryProp(String name, DynamicObjectType itemType) {
		super(name);
		this._collectionItemPropertyType = itemType;
	}
}
