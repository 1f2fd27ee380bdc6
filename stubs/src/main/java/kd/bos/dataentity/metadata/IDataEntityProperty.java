// Stand-in for the host platform's property metadata: a named property.
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {

	String getName();
}
