/*
 * Builds one registered bill type and pins down how MetadataUtils searches it: header fields
 * first, then entries in declared order, with the link entry skipped by every lookup except
 * getProperties. bill() builds and registers the type anew on each call, so every case starts from
 * the same shape. The cases cover property lookup, the entry-field rules, and the listing, main
 * org and operation name helpers.
 */
package kd.scmc.ccm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.LinkEntryProp;
import kd.bos.entity.property.MainOrgProp;

public class MetadataUtilsTest {

	private static final String BILL = "test_metadata_bill";

	/** Header: org (main org), billno, qty; entries: entryentity (material, qty), subentry (material, price); link entry. */
	private static MainEntityType bill() {
		MainEntityType bill = new MainEntityType(BILL);
		bill.getProperties().addAll(Arrays.asList(new MainOrgProp("org"), new DynamicProperty("billno"),
				new DynamicProperty("qty"), new LinkEntryProp("billhead_lk", type("billhead_lk", "link_field")),
				new EntryProp("entryentity", type("entryentity", "material", "qty")),
				new EntryProp("subentry", type("subentry", "material", "price"))));
		Map<String, String> name = new HashMap<>();
		name.put("zh_CN", "审核");
		Map<String, Object> audit = new HashMap<>();
		audit.put("key", "audit");
		audit.put("name", name);
		EntityMetadataCache.register(bill, Collections.singletonList(audit));
		return bill;
	}

	/**
	 * Builds a plain entity type holding one property per name, in the given order.
	 */
	private static DynamicObjectType type(String name, String... fields) {
		DynamicObjectType type = new DynamicObjectType(name);
		for (String field : fields) {
			type.getProperties().add(new DynamicProperty(field));
		}
		return type;
	}

	@Test
	public void topLevelFirstThenTheFirstEntryAndNeverLinkEntries() {
		MainEntityType bill = bill();
		// qty exists both in the header and in entryentity; the header one is returned.
		assertSame(bill.getProperty("qty"), MetadataUtils.getProperty(BILL, "qty"));
		EntryProp entry = MetadataUtils.getEntryProps(bill).get(0);
		// material is in both entries; the first declared, entryentity, wins.
		assertSame(entry._collectionItemPropertyType.getProperty("material"), MetadataUtils.getProperty(bill, "material"));
		assertEquals("price", MetadataUtils.getProperty(bill, "price").getName());
		// link_field sits only in the link entry, which the search skips, so it is not found.
		assertNull(MetadataUtils.getProperty(bill, "link_field"));
		assertTrue(MetadataUtils.containsProperty(bill, "price"));
		assertFalse(MetadataUtils.containsProperty(bill, "link_field"));
		DynamicObject data = new DynamicObject(bill);
		assertTrue(MetadataUtils.isExistProperty(data, "billno"));
		// price exists only in subentry, and isExistProperty gives false for it while billno, a
		// header field, gives true.
		assertFalse(MetadataUtils.isExistProperty(data, "price"));
	}

	@Test
	public void entryFieldsByPrefix() {
		MainEntityType bill = bill();
		// isEntryField goes by the part before the dot. An entry name in any case gives true, and
		// a header field such as billno or the link entry gives false. A name found nowhere, like
		// unknown, also gives true.
		assertTrue(MetadataUtils.isEntryField(bill, "entryentity.qty"));
		assertTrue(MetadataUtils.isEntryField(bill, "SubEntry"));
		assertFalse(MetadataUtils.isEntryField(bill, "billno.name"));
		assertTrue(MetadataUtils.isEntryField(bill, "unknown"));
		assertFalse(MetadataUtils.isEntryField(bill, "billhead_lk"));
		// True as soon as one name in the list counts as an entry field; billno and org are both
		// header fields.
		assertTrue(MetadataUtils.containsEntryField(Arrays.asList("billno", "subentry.price"), bill));
		assertFalse(MetadataUtils.containsEntryField(Arrays.asList("billno", "org"), bill));
		// getEntryKey looks up the name before the dot, so material.name resolves through material
		// to the first entry holding it.
		assertEquals("entryentity", MetadataUtils.getEntryKey(bill, "material.name"));
		assertEquals("subentry", MetadataUtils.getEntryKey(bill, "price"));
		assertNull(MetadataUtils.getEntryKey(bill, "link_field"));
		// Two entries, because the link entry is not among them.
		assertEquals(2, MetadataUtils.getEntryProps(bill).size());
	}

	@Test
	public void propertiesMainOrgAndOperationNames() {
		DynamicObject data = new DynamicObject(bill());
		// Fields come in declared order. An entry contributes its own fields and then its own
		// name, the link entry included, and names repeated across entries appear each time.
		assertEquals(Arrays.asList("org", "billno", "qty", "link_field", "billhead_lk", "material", "qty", "entryentity",
				"material", "price", "subentry"), MetadataUtils.getProperties(data));
		assertEquals("org", MetadataUtils.getMainOrgProp(BILL).getName());
		// Only a zh_CN name was registered for audit, and that text is returned.
		assertEquals("审核", MetadataUtils.getOpDisplayName(BILL, "audit"));
		// An operation that was not registered comes back as its key rather than null.
		assertEquals("submit", MetadataUtils.getOpDisplayName(BILL, "submit"));
	}
}
