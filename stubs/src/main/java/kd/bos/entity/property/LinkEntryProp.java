// Stand-in for the host platform's link entry: the entry that records a bill's source rows.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class LinkEntryProp extends EntryProp {

	public LinkEntryProp(String name, DynamicObjectType itemType) {
		super(name, itemType);
	}
}
