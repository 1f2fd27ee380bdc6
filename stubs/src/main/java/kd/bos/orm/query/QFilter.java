// Stand-in for the host platform's query filter: a property equal to a value ("=" is the only compare here).
package kd.bos.orm.query;

import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

	private final String property;
	private final Object value;

	public QFilter(String property, String compare, Object value) {
		if (!"=".equals(compare)) {
			throw new UnsupportedOperationException("the stand-in filters only with =, not " + compare);
		}
		this.property = property;
		this.value = value;
	}

	public QFilter[] toArray() {
		return new QFilter[] { this };
	}

	public boolean test(DynamicObject object) {
		return Objects.equals(object.get(property), value);
	}
}
