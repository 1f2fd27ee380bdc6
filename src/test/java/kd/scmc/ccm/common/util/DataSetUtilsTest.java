/*
 * Pins down the text formatDataSet builds: an optional title line, then the column aliases, then
 * each row's values. Every value is followed by a tab and every line by a newline, and null prints
 * as null.
 */
package kd.scmc.ccm.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.algo.RowMeta;

public class DataSetUtilsTest {

	@Test
	public void tabSeparatedWithTitleOnlyWhenGiven() {
		DataSet dataSet = new DataSet(new RowMeta(new String[] { "fid", "fname" }),
				Arrays.asList(new Row(new Object[] { 1L, "a" }), new Row(new Object[] { 2L, null })));
		assertEquals("rows\nfid\tfname\t\n1\ta\t\n2\tnull\t\n", DataSetUtils.formatDataSet("rows", dataSet).toString());
		assertEquals("fid\tfname\t\n1\ta\t\n2\tnull\t\n", DataSetUtils.formatDataSet(null, dataSet).toString());
	}
}
