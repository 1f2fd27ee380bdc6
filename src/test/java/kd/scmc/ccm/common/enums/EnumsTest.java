/*
 * Pins down the three enum lookups. getName maps a stored value string to its display name and
 * gives null for a value it does not know. getValue gives the stored code back. isIndirectRate
 * accepts only the String "1".
 */
package kd.scmc.ccm.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnumsTest {

	@Test
	public void storedValuesGiveTheirNames() {
		assertEquals("暂存", StatusEnum.getName("A"));
		assertEquals("已提交", StatusEnum.getName("B"));
		assertEquals("已审核", StatusEnum.getName("C"));
		assertEquals("可用", EnableStatusEnum.getName("1"));
		assertEquals("禁用", EnableStatusEnum.getName("0"));
		assertEquals("直接汇率", ExchangeTypeEnum.getName("0"));
		assertEquals("间接汇率", ExchangeTypeEnum.getName("1"));
		assertEquals("C", StatusEnum.AUDIT.getValue());
		assertEquals("0", EnableStatusEnum.DISABLE.getValue());
	}

	@Test
	public void unknownValuesGiveNullAndNullOnlyForStatus() {
		assertNull(StatusEnum.getName("D"));
		assertNull(EnableStatusEnum.getName("2"));
		assertNull(ExchangeTypeEnum.getName("A"));
		// A null value gives null only for StatusEnum; EnableStatusEnum and ExchangeTypeEnum throw
		// NullPointerException, so callers with a possibly null value must check it first for
		// those two.
		assertNull(StatusEnum.getName(null));
		assertThrowsNpe(() -> EnableStatusEnum.getName(null));
		assertThrowsNpe(() -> ExchangeTypeEnum.getName(null));
	}

	@Test
	public void onlyTheString1IsAnIndirectRate() {
		assertTrue(ExchangeTypeEnum.isIndirectRate("1"));
		assertFalse(ExchangeTypeEnum.isIndirectRate("0"));
		// The Integer 1 is not an indirect rate, so a numeric field value must become the String
		// "1" before this check can pass.
		assertFalse(ExchangeTypeEnum.isIndirectRate(1));
		assertFalse(ExchangeTypeEnum.isIndirectRate(null));
	}

	/**
	 * Runs the call and returns only if it throws NullPointerException; a normal return fails the
	 * test with an AssertionError.
	 */
	private static void assertThrowsNpe(Runnable call) {
		try {
			call.run();
		} catch (NullPointerException expected) {
			return;
		}
		throw new AssertionError("expected a NullPointerException");
	}
}
