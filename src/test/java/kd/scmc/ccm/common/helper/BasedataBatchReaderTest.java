/*
 * Shows that BasedataBatchReader returns collected base data by type and primary key. An object
 * added as a param is found by its id, while reading with the object itself gives null. It also
 * pins down that params for the type other, a blank type, or an id added after the first read are
 * never loaded.
 */
package kd.scmc.ccm.common.helper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class BasedataBatchReaderTest {

	/**
	 * Stores one object of the given type under that id, so the reader has a row to find.
	 */
	private static DynamicObject saved(String type, long id) {
		DynamicObject object = new DynamicObject(new MainEntityType(type));
		object.set("id", id);
		BusinessDataServiceHelper.save(object);
		return object;
	}

	@Test
	public void readsEachCollectedTypeByKey() {
		DynamicObject material = saved("test_reader_material", 1L);
		DynamicObject customer = saved("test_reader_customer", 7L);
		BasedataBatchReader reader = new BasedataBatchReader();
		reader.addParam("test_reader_material", material);
		reader.addParam("test_reader_customer", 7L);
		assertSame(material, reader.read("test_reader_material", 1L));
		assertSame(customer, reader.read("test_reader_customer", 7L));
		assertNull(reader.read("test_reader_material", material));
	}

	@Test
	public void otherBlankAndLateParamsAreNeverLoaded() {
		saved("other", 2L);
		saved("test_reader_late", 3L);
		saved("test_reader_late", 4L);
		BasedataBatchReader reader = new BasedataBatchReader();
		reader.addParam("other", 2L);
		reader.addParam(" ", 2L);
		reader.addParam("test_reader_late", 3L);
		assertNull(reader.read("other", 2L));
		reader.addParam("test_reader_late", 4L);
		assertNull(reader.read("test_reader_late", 4L));
		assertNull(reader.read(" ", 2L));
	}
}
