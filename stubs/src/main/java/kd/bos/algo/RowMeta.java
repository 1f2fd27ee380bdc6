// Stand-in for the host platform's row metadata: the column labels of a DataSet.
package kd.bos.algo;

public class RowMeta {

	private final String[] aliases;

	public RowMeta(String[] aliases) {
		this.aliases = aliases;
	}

	public int getFieldCount() {
		return aliases.length;
	}

	public String getFieldAlias(int index) {
		return aliases[index];
	}
}
