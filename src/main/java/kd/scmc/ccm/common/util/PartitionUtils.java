/*
 * Splits a list into consecutive sublists of batchSize elements each, with the last sublist
 * holding any remainder; a null list gives an empty result.
 */
package kd.scmc.ccm.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 集合分组工具
 */
public class PartitionUtils {

    /**
     * 将集合按batchSize分成若干组
     * 
     * @param originalList 需要刨分的集合
     * @param batchSize 每组集合含有的对象数量
     * @return
     */
    public static <T> List<List<T>> partition(List<T> originalList, int batchSize) {
        List<List<T>> result = new ArrayList<List<T>>(16);
        if (originalList == null) {
            return result;
        }
        // For example, 7 items with batchSize 3 give number 2 and remainder 1, so the ranges are
        // [0,3), [3,6) and [6,7). A batchSize of 0 throws ArithmeticException.
        int remainder = originalList.size() % batchSize;
        int number = originalList.size() / batchSize;
        for (int i = 0; i < number; i++) {
            // subList returns views backed by the original list, so structural changes to the
            // original invalidate them.
            result.add(originalList.subList(i * batchSize, (i + 1) * batchSize));
        }
        if (remainder > 0) {
            result.add(originalList.subList(number * batchSize, originalList.size()));
        }
        return result;
    }

}
