/*
 * Answers metadata questions about business entities: where a field lives (header or entry), which
 * entry owns it, what properties a bill has, which property is its main organization, and what an
 * operation is called. Most lookups first search header properties and then each entry's row type,
 * using getEntryProps, which leaves out link entries. Field names may carry a dotted suffix, and
 * only the part before the first dot is used for the entry checks.
 */
package kd.scmc.ccm.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.LinkEntryProp;
import kd.bos.entity.property.MainOrgProp;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class MetadataUtils {
	
	/**
	 * 获取属性，优先外层，无值则从分录里面找
	 * 
	 * @param entityKey
	 * @param key
	 * @return
	 */
	public static DynamicProperty getProperty(String entityKey, String key) {
		MainEntityType dt = MetadataServiceHelper.getDataEntityType(entityKey);
		return getProperty(dt, key);
	}

	/**
	 * 获取属性，优先外层，无值则从分录里面找
	 * 
	 * @param dt
	 * @param key
	 * @return
	 */
	public static DynamicProperty getProperty(MainEntityType dt, String key) {
		// Header properties take priority. Otherwise the first entry whose row type has the key is
		// returned, and the result is null if none has it.
		DynamicProperty property = dt.getProperty(key);
		if (property == null) {
			// 查找分录
			List<EntryProp> entryProps = getEntryProps(dt);
			for (EntryProp entryProp : entryProps) {
				property = entryProp._collectionItemPropertyType.getProperty(key);
				if (property != null) {
					return property;
				}
			}
		}
		return property;
	}

	/**
	 * 是否包含指定字段
	 * 
	 * @param dataEntityType
	 * @param fieldName
	 * @return
	 */
	public static boolean containsProperty(IDataEntityType dataEntityType, String fieldName) {
		// Casts to MainEntityType, so any other IDataEntityType implementation throws
		// ClassCastException.
		return getProperty((MainEntityType) dataEntityType, fieldName) != null;
	}

	/**
	 * 字段集合中是否包含分录字段
	 * 
	 * @param fields
	 * @param dataEntityType
	 * @return
	 */
	public static boolean containsEntryField(Collection<String> fields, MainEntityType dataEntityType) {
		// Stops at the first entry field, and an empty collection gives false.
		for (String field : fields) {
			if (isEntryField(dataEntityType, field)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 字段是否属于分录字段
	 * 
	 * @param dt
	 * @param propName
	 * @return true标识属性位于分录（或分录可选）
	 */
	public static boolean isEntryField(MainEntityType dt, String propName) {
		List<EntryProp> entryProps = getEntryProps(dt);
		// For example, "entryentity.qty" has the prefix "entryentity", which matches an entry's
		// name and gives true. A prefix that is neither an entry name nor a header property also
		// gives true.
		String prefix = getPrefix(propName);
		for (EntryProp entryProp : entryProps) {
			if (entryProp.getName().equalsIgnoreCase(prefix)) {
				return true;
			}
		}
		DynamicProperty property = dt.getProperty(prefix);
		return property == null;
	}

	/**
	 * 获取线性属性属于的分录key
	 * 
	 * @param dt
	 * @param propName
	 * @return
	 */
	public static String getEntryKey(MainEntityType dt, String propName) {
		// Unlike isEntryField, this matches the prefix against properties inside each entry's
		// rows, not against entry names. For example, "material.number" resolves to the entry
		// holding "material", and the result is null when no entry has it.
		String prefix = getPrefix(propName);
		List<EntryProp> entryProps = getEntryProps(dt);
		for (EntryProp entryProp : entryProps) {
			if (entryProp._collectionItemPropertyType.getProperty(prefix) != null) {
				return entryProp.getName();
			}
		}
		return null;
	}

	/**
	 * 获取属性的前缀
	 * 
	 * @param propName
	 * @return
	 */
	private static String getPrefix(String propName) {
		int index = propName.indexOf('.');
		// When there is no dot, or the dot is at index 0, the whole name is kept: "org.id" becomes
		// "org", while ".x" stays ".x".
		index = index > 0 ? index : propName.length();
		return propName.substring(0, index);
	}

	/**
	 * 获取所有属性，包括分录里面的属性
	 * 
	 * @param bill
	 * @return
	 */
	public static List<String> getProperties(DynamicObject bill) {
		List<String> props = new ArrayList<String>();
		DataEntityPropertyCollection properties = bill.getDataEntityType().getProperties();
		for (IDataEntityProperty prop : properties) {
			// An entry's row properties are added before the entry's own name. Only one level is
			// expanded, duplicate names across entries are kept, and link entries are not filtered
			// out as they are in getEntryProps.
			if (prop instanceof EntryProp) {
				DataEntityPropertyCollection entryProperties = ((EntryProp) prop)._collectionItemPropertyType
						.getProperties();
				for (IDataEntityProperty eProp : entryProperties) {
					props.add(eProp.getName());
				}
			}
			props.add(prop.getName());
		}
		return props;
	}

	/**
	 * 获取分录属性，不包括关联分录
	 * 
	 * @param dataType
	 * @return
	 */
	public static List<EntryProp> getEntryProps(IDataEntityType dataType) {
		List<EntryProp> entries = new ArrayList<EntryProp>();
		DataEntityPropertyCollection properties = dataType.getProperties();
		for (IDataEntityProperty pro : properties) {
			// Link entries are skipped so that the lookups above search only the entries that
			// belong to the bill itself.
			if (pro instanceof EntryProp && !(pro instanceof LinkEntryProp)) {
				entries.add((EntryProp) pro);
			}
		}
		return entries;
	}

	/**
	 * 获取主组织属性
	 * 
	 * @param entityKey
	 * @return
	 */
	public static IDataEntityProperty getMainOrgProp(String entityKey) {
		MainEntityType dt = MetadataServiceHelper.getDataEntityType(entityKey);
		DataEntityPropertyCollection properties = dt.getProperties();
		// Returns the first MainOrgProp among header properties, or null when there is none.
		for (IDataEntityProperty prop : properties) {
			if (prop instanceof MainOrgProp) {
				return prop;
			}
		}
		return null;
	}
	/**
	 * 判断数据包是否存在对应的字段
	 * @param bill 数据包
	 * @param propertyName 字段名称
	 * @return true 存在；false 不存在
	 */
	public static boolean isExistProperty(DynamicObject bill,String propertyName) {
		boolean isExistProperty = false;
		DynamicObjectType dynamicObjectType = bill.getDynamicObjectType();
		// A missing type gives false instead of an exception.
		if(dynamicObjectType != null) {
			DynamicProperty property = dynamicObjectType.getProperty(propertyName);
			if(property != null) {
				isExistProperty = true;
			}
		}
		return isExistProperty;
	}
	/**
	 * 根据operateKey获取出operate的名称
	 * @param entityKey
	 * @param op
	 * @return
	 */
	public static String getOpDisplayName(String entityKey,String op){
		List<Map<String, Object>> entityOperates = EntityMetadataCache.getDataEntityOperate(entityKey);
		for(Map<String, Object> opConfigs:entityOperates){
			// Matches op against each operation config's "key" and returns the localized caption
			// from its "name" map. When nothing matches, op itself is returned.
			if(Objects.equals(op, opConfigs.get("key"))) {
				LocaleString caption = LocaleString.fromMap((Map<String, String>) opConfigs.get("name"));
				return caption.getLocaleValue();
			}
		}
		return op;
	}

}
