/*
 * Runs each helper of the library once from main and prints one numbered line per job. main first
 * puts org 200 and user "1001" into the shared request context and saves parameters for that org.
 * Later steps rely on that setup and on each other's order: the permission lookup finds grants
 * made for that user, and the credit parameter read falls back to the saved org value until the
 * t_ccm_sysparam row is inserted. object and demoBill build data and a registered bill type, and
 * freeForAnotherThread checks a lock key from a second thread.
 */
package kd.scmc.ccm.common.example;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.param.AppParam;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.LinkEntryProp;
import kd.bos.entity.property.MainOrgProp;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.scmc.ccm.common.CheckTypeNumberConst;
import kd.scmc.ccm.common.EntityConst;
import kd.scmc.ccm.common.ReportNameConst;
import kd.scmc.ccm.common.consts.ArchiveChangeConst;
import kd.scmc.ccm.common.consts.ArchiveChangeEntryConst;
import kd.scmc.ccm.common.consts.DevParamConstant;
import kd.scmc.ccm.common.consts.JournalDetailConstant;
import kd.scmc.ccm.common.enums.EnableStatusEnum;
import kd.scmc.ccm.common.enums.ExchangeTypeEnum;
import kd.scmc.ccm.common.enums.StatusEnum;
import kd.scmc.ccm.common.helper.BasedataBatchReader;
import kd.scmc.ccm.common.helper.BillEntityHelper;
import kd.scmc.ccm.common.helper.CcmAppParamHelper;
import kd.scmc.ccm.common.helper.DevParamServiceHelper;
import kd.scmc.ccm.common.helper.PermissionHelper;
import kd.scmc.ccm.common.helper.SysParamHelper;
import kd.scmc.ccm.common.util.CompositeKey;
import kd.scmc.ccm.common.util.DataSetUtils;
import kd.scmc.ccm.common.util.Lock;
import kd.scmc.ccm.common.util.MetadataUtils;
import kd.scmc.ccm.common.util.PartitionUtils;

/**
 * Plays the host platform's part through the stand-in in stubs/ and calls each job of the library once.
 */
public class CcmCommonExample {

	private static final long ORG_ID = 200L;

	public static void main(String[] args) throws Exception {
		// Autoflush is on and UTF-8 is fixed, so the Chinese display names print readably whatever
		// the platform's default encoding is.
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		RequestContext.get().setOrgId(ORG_ID);
		RequestContext.get().setUserId("1001");
		Map<String, Object> orgParams = new HashMap<>();
		orgParams.put("locktime", 60000);
		orgParams.put("creditcheck", "org value");
		// locktime and creditcheck become org 200's app parameters; step 8 reads creditcheck from
		// here before the table row exists.
		SystemParamServiceHelper.saveAppParameter(new AppParam("0N6JIY2ETSPF", "15", ORG_ID, 0L), orgParams);

		// The unknown status X prints null rather than failing.
		out.println("1 status names: " + StatusEnum.getName("A") + " " + StatusEnum.getName("B") + " "
				+ StatusEnum.getName("C") + ", " + EnableStatusEnum.getName("1") + " " + EnableStatusEnum.getName("0")
				+ ", " + ExchangeTypeEnum.getName("0") + " " + ExchangeTypeEnum.getName("1") + ", "
				+ StatusEnum.AUDIT.getName() + "=" + StatusEnum.AUDIT.getValue() + ", unknown X: " + StatusEnum.getName("X"));
		out.println("2 indirect rate: \"1\" " + ExchangeTypeEnum.isIndirectRate("1") + ", \"0\" "
				+ ExchangeTypeEnum.isIndirectRate("0"));

		DynamicObjectType material = new MainEntityType("bd_material");
		DynamicObjectType customer = new MainEntityType("bd_customer");
		DynamicObject steel = object(material, "id", 1L, "name", "steel");
		// Two materials and a customer are stored so the reader has rows to load; steel is also
		// handed to the reader as an object below.
		BusinessDataServiceHelper.save(steel, object(material, "id", 2L, "name", "copper"),
				object(customer, "id", 10L, "name", "ACME"));
		// Every type and id is added before the first read; the reader test shows that a param
		// added after a read is not loaded.
		BasedataBatchReader reader = new BasedataBatchReader();
		reader.addParam("bd_material", steel);
		reader.addParam("bd_material", 2L);
		reader.addParam("bd_customer", 10L);
		out.println("3 batch read: " + reader.read("bd_material", 1L).getString("name") + ", "
				+ reader.read("bd_material", 2L).getString("name") + ", " + reader.read("bd_customer", 10L).getString("name"));

		out.println("4 role fields: " + Arrays.toString(BillEntityHelper.getAllRoleFields()) + " "
				+ Arrays.toString(BillEntityHelper.getAllRoleTypeFields()));

		// With nothing stored yet and no ccm_journal row, the route reads true and that Boolean is
		// saved. The second call therefore returns the saved true even though a journal now
		// exists. Only updateUseNewCreditCtl changes the route after that.
		boolean withoutJournal = CcmAppParamHelper.useNewCreditCtl();
		BusinessDataServiceHelper.save(object(new MainEntityType(EntityConst.CCM_JOURNAL), "id", 1L));
		boolean storedRoute = CcmAppParamHelper.useNewCreditCtl();
		CcmAppParamHelper.updateUseNewCreditCtl(false);
		out.println("5 new credit route: no journal " + withoutJournal + ", stored " + storedRoute
				+ ", reset with a journal " + CcmAppParamHelper.useNewCreditCtl());

		DynamicObjectType devParam = new MainEntityType("ccm_devparam");
		// Two ccm_devparam rows, looked up by their key column; values come back as the stored
		// strings.
		BusinessDataServiceHelper.save(object(devParam, "id", 1L, "key", DevParamConstant.REPORT_SCHEMEF7_ENABLE_PERMISSION, "value", "true"),
				object(devParam, "id", 2L, "key", "journal_batch", "value", "500"));
		String emptyKey;
		// An empty key throws KDBizException, caught here so the example can print its message and
		// go on.
		try {
			emptyKey = DevParamServiceHelper.getValue("");
		} catch (KDBizException e) {
			emptyKey = "KDBizException: " + e.getMessage();
		}
		// journal_batch comes back as the stored string 500, and a key with no row gives null.
		out.println("6 internal params: " + DevParamServiceHelper.getValue(DevParamConstant.REPORT_SCHEMEF7_ENABLE_PERMISSION)
				+ ", " + DevParamServiceHelper.getValue("journal_batch") + ", missing " + DevParamServiceHelper.getValue("missing")
				+ ", empty key " + emptyKey);

		// Both grants go to user 1001, the user set in the request context. The ccm grant is what
		// the two-argument getAllPermOrgs finds; the sal grant is found only by naming that app.
		// The results are [200, 201] and [300].
		PermissionServiceHelper.grant(1001L, "ccm", EntityConst.CCM_ARCHIVE, PermissionHelper.PERITEM_VIEW, 200L, 201L);
		PermissionServiceHelper.grant(1001L, "sal", EntityConst.CCM_JOURNAL, PermissionHelper.PERITEM_INIT, 300L);
		out.println("7 permitted orgs: " + PermissionHelper.getAllPermOrgs(EntityConst.CCM_ARCHIVE, PermissionHelper.PERITEM_VIEW).getHasPermOrgs()
				+ ", " + PermissionHelper.getAllPermOrgs(EntityConst.CCM_JOURNAL, "sal", PermissionHelper.PERITEM_INIT).getHasPermOrgs());

		// Read before the row exists, so the value comes from org 200's parameters: org value.
		// After the insert, the fappparam JSON value wins, fcusparam entries are found by
		// parmname, and a name in neither gives null.
		Object fromOrg = SysParamHelper.getCCMSysParam("creditcheck");
		DB.execute(new DBRoute("scm"), "insert into t_ccm_sysparam (fid, fappparam, fcusparam) values (?, ?, ?)", 0L,
				"{\"creditcheck\":\"table value\"}", "[{\"parmname\":\"mycustom\",\"parmvalue\":\"custom value\"}]");
		out.println("8 credit sys params: no table row " + fromOrg + ", fappparam " + SysParamHelper.getCCMSysParam("creditcheck")
				+ ", fcusparam " + SysParamHelper.getCCMSysParam("mycustom") + ", unknown " + SysParamHelper.getCCMSysParam("unknown"));

		// The map key and sameParts hold the same three parts in the same order, one given to the
		// constructor and one added with addKey, so the lookup hits. The reversed key holds the
		// same parts in another order, so its lookup gives null and the set keeps two keys.
		Map<CompositeKey, String> byKey = new HashMap<>();
		byKey.put(new CompositeKey(ORG_ID, "bd_customer", 10L), "limit 5000");
		CompositeKey sameParts = new CompositeKey(ORG_ID, "bd_customer");
		sameParts.addKey(10L);
		Set<CompositeKey> keys = new HashSet<>(Arrays.asList(sameParts, new CompositeKey(10L, "bd_customer", ORG_ID)));
		out.println("9 composite key: same parts " + byKey.get(sameParts) + ", reversed "
				+ byKey.get(new CompositeKey(10L, "bd_customer", ORG_ID)) + ", distinct in a set " + keys.size());

		// formatDataSet writes the title, then the tab-separated column aliases, then one line per
		// row; newlines are replaced only to keep the output on one line.
		out.println("10 data set: " + DataSetUtils.formatDataSet("t_ccm_sysparam",
				DB.queryDataSet("example", new DBRoute("scm"), "select fid, fcusparam from t_ccm_sysparam")).toString().replace("\n", " / "));

		// Key a and key b are released by unlockAll on the same instance. Key c is released by
		// close at the end of the try. Key d is released by unLock on a different Lock instance
		// than the one that took it.
		Lock held = new Lock();
		held.lock("ccm_example_a");
		boolean tried = held.tryLock("ccm_example_b");
		held.unlockAll();
		try (Lock closed = new Lock()) {
			closed.lock("ccm_example_c");
		}
		new Lock().lock("ccm_example_d");
		new Lock().unLock("ccm_example_d");
		out.println("11 lock: tryLock " + tried + ", free again for another thread after unlockAll "
				+ (freeForAnotherThread("ccm_example_a") && freeForAnotherThread("ccm_example_b")) + ", close "
				+ freeForAnotherThread("ccm_example_c") + ", unLock " + freeForAnotherThread("ccm_example_d"));

		// billno is a header field; qty lives only in entryentity. getProperty finds qty there,
		// while isExistProperty gives false for it, as it does for the entry-only price in the
		// test. The link entry's field is not contained.
		MainEntityType bill = demoBill();
		DynamicObject billData = object(bill, "id", 1L, "billno", "CCM-001");
		out.println("12 field lookup: billno " + MetadataUtils.getProperty("ccm_demo_bill", "billno").getName() + ", qty "
				+ MetadataUtils.getProperty(bill, "qty").getName() + ", contains material " + MetadataUtils.containsProperty(bill, "material")
				+ ", contains link field " + MetadataUtils.containsProperty(bill, "billhead_lk_sbillid") + ", bill has billno "
				+ MetadataUtils.isExistProperty(billData, "billno") + ", bill has qty " + MetadataUtils.isExistProperty(billData, "qty"));
		// getEntryProps lists entryentity but not the link entry billhead_lk.
		List<String> entryProps = new ArrayList<>();
		MetadataUtils.getEntryProps(bill).forEach(prop -> entryProps.add(prop.getName()));
		// entryentity.qty names an entry by its prefix and billno is a header field. [billno,
		// material] is true as soon as one of its names counts as an entry field. material.name
		// resolves to entryentity, the entry holding material.
		out.println("13 entry fields: entryentity.qty " + MetadataUtils.isEntryField(bill, "entryentity.qty") + ", billno "
				+ MetadataUtils.isEntryField(bill, "billno") + ", [billno, material] " + MetadataUtils.containsEntryField(Arrays.asList("billno", "material"), bill)
				+ ", entry of material.name " + MetadataUtils.getEntryKey(bill, "material.name") + ", entries " + entryProps);
		// Prints header fields in order and, for each entry, its fields followed by the entry
		// name, link entry included: [org, billno, material, qty, entryentity,
		// billhead_lk_sbillid, billhead_lk].
		out.println("14 bill properties: " + MetadataUtils.getProperties(billData));
		out.println("15 main org field: " + MetadataUtils.getMainOrgProp("ccm_demo_bill").getName());
		// save was registered with names, so its text is shown; audit was not, so its key comes
		// back as is.
		out.println("16 operation names: save " + MetadataUtils.getOpDisplayName("ccm_demo_bill", "save") + ", audit "
				+ MetadataUtils.getOpDisplayName("ccm_demo_bill", "audit"));

		List<Integer> ten = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
		// Ten items in threes gives [[1, 2, 3], [4, 5, 6], [7, 8, 9], [10]], with the short batch
		// last.
		out.println("17 batches of three: " + PartitionUtils.partition(ten, 3));

		out.println("18 names: " + EntityConst.CCM_JOURNAL + ", " + ReportNameConst.SUM_REPORT + ", " + CheckTypeNumberConst.CHECKTYPE_AMOUNT
				+ ", " + ArchiveChangeConst.ORG + ", " + ArchiveChangeEntryConst.QUOTA + ", "
				+ JournalDetailConstant.DIMENSION + ", " + DevParamConstant.REPORT_SCHEMEF7_ENABLE_PERMISSION);
	}

	/**
	 * Takes alternating names and values. An odd count throws ArrayIndexOutOfBoundsException at
	 * the missing value, and a name that is not a String throws ClassCastException.
	 */
	private static DynamicObject object(DynamicObjectType type, Object... namesAndValues) {
		DynamicObject object = new DynamicObject(type);
		for (int i = 0; i < namesAndValues.length; i += 2) {
			object.set((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return object;
	}

	/**
	 * Builds a bill with the main org field org, billno, an entry entryentity holding material and
	 * qty, and a link entry billhead_lk. It is registered with one save operation named in en_US
	 * and zh_CN, for the steps that look it up by name.
	 */
	private static MainEntityType demoBill() {
		MainEntityType bill = new MainEntityType("ccm_demo_bill");
		DynamicObjectType entry = new DynamicObjectType("entryentity");
		entry.getProperties().addAll(Arrays.asList(new DynamicProperty("material"), new DynamicProperty("qty")));
		DynamicObjectType link = new DynamicObjectType("billhead_lk");
		link.getProperties().add(new DynamicProperty("billhead_lk_sbillid"));
		bill.getProperties().addAll(Arrays.asList(new MainOrgProp("org"), new DynamicProperty("billno"),
				new EntryProp("entryentity", entry), new LinkEntryProp("billhead_lk", link)));
		Map<String, String> name = new HashMap<>();
		name.put("en_US", "Save");
		name.put("zh_CN", "保存");
		Map<String, Object> save = new HashMap<>();
		save.put("key", "save");
		save.put("name", name);
		EntityMetadataCache.register(bill, Collections.singletonList(save));
		return bill;
	}

	/**
	 * Tries the key from a new thread and releases it again through close, so true means no other
	 * holder had it. join both waits for the answer and makes the other thread's write to taken[0]
	 * visible here.
	 */
	private static boolean freeForAnotherThread(String key) throws InterruptedException {
		boolean[] taken = new boolean[1];
		Thread other = new Thread(() -> {
			try (Lock lock = new Lock()) {
				taken[0] = lock.tryLock(key);
			}
		});
		other.start();
		other.join();
		return taken[0];
	}
}
