/*
 * Exercises SafaUtils through its observable contract only: lowercase hex output sized by UTF-8
 * bytes, round trips of multibyte text, zero-padded bytes, and empty input.
 */
package com.galvirix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * SafaUtils 加密 解密 测试
 */
public class SafaUtilsTest {

	// 中文 多字节 UTF-8，超过 26 个字节，跨过密钥的循环
	private static final String TEXT = "加解密 以及 密钥产生器 test 123";

	/**
	 * 加密：每个 UTF-8 字节两位小写十六进制，且不是明文的十六进制
	 */
	@Test
	public void testEncrypt() {
		String encryption = SafaUtils.encrypt(TEXT);
		assertTrue(encryption.matches("[0-9a-f]*"));
		// Counts UTF-8 bytes, not chars: each Chinese character is one char but three bytes, so
		// TEXT.length() would undercount.
		assertEquals(TEXT.getBytes(StandardCharsets.UTF_8).length * 2, encryption.length());
		assertNotEquals("616263", SafaUtils.encrypt("abc"));
	}

	/**
	 * 解密：还原加密前的字符串
	 */
	@Test
	public void testDecrypt() {
		// Guards the round trip's premise if TEXT is ever shortened.
		assertTrue(TEXT.getBytes(StandardCharsets.UTF_8).length > 26);
		assertEquals(TEXT, SafaUtils.decrypt(SafaUtils.encrypt(TEXT)));
	}

	/**
	 * 异或结果小于 0x10 时补 "0"：26 个相同字母必然遇到
	 */
	@Test
	public void testPadding() {
		String text = "aaaaaaaaaaaaaaaaaaaaaaaaaa";
		String encryption = SafaUtils.encrypt(text);
		// 26 one-byte letters times two hex digits gives 52; any unpadded byte would make it
		// shorter.
		assertEquals(52, encryption.length());
		assertEquals(text, SafaUtils.decrypt(encryption));
	}

	/**
	 * 空字符串：加密 解密 都得 ""
	 */
	@Test
	public void testEmpty() {
		assertEquals("", SafaUtils.encrypt(""));
		assertEquals("", SafaUtils.decrypt(""));
	}
}
