/*
 * Encrypts text by XOR-ing each of its UTF-8 bytes with a repeating key, built once from a
 * reordering of the lowercase alphabet, and writes two lowercase hex digits per byte; decrypt
 * undoes each step with the same key at the same key position, so a round trip gives back the
 * original text.
 */
package com.galvirix.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 加解密 以及 密钥产生器
 */
public class SafaUtils {

	// 加密 解密 密钥
	private static String key = getKey();

	/**
	 * 加密 密钥计算
	 * 
	 */
	private static String getKey() {
		// 计数
		int num = 0;

		// listN collects the last 13 letters from z downward and listM the first 13 from m
		// downward; listK is listN as is, followed by listM reversed, so index 0 is z and index 13
		// is a.
		List<String> listN = new ArrayList<String>();
		List<String> listM = new ArrayList<String>();
		List<String> listK = new ArrayList<String>();
		StringBuffer sbf = new StringBuffer();

		String str = "abcdefghijklmnopqrstuvwxyz";
		char[] s = str.toCharArray();

		// 倒序遍历字母表：前 13 个放入 listN，其余放入 listM
		for (int i = s.length; i > 0; i--) {

			String pp = String.valueOf(s[i - 1]);

			num++;

			if (num <= 13) {
				listN.add(pp);
			} else {
				if (num > 13) {
					listM.add(pp);
				}
			}
		}

		for (int i = 0; i < listN.size(); i++) {
			String n = listN.get(i).toString();
			listK.add(n);
		}
		for (int j = listM.size(); j > 0; j--) {
			String m = listM.get(j - 1).toString();
			listK.add(m);
		}
		// Each index from 0 to 25 is used exactly once, so the key is a 26-letter permutation and
		// the cipher repeats every 26 bytes.
		sbf.append(listK.get(20).toString()).append(listK.get(21).toString())
				.append(listK.get(13).toString()).append(listK.get(14).toString())
				.append(listK.get(15).toString()).append(listK.get(16).toString())
				.append(listK.get(22).toString()).append(listK.get(23).toString())
				.append(listK.get(17).toString()).append(listK.get(18).toString())
				.append(listK.get(19).toString()).append(listK.get(24).toString())
				.append(listK.get(25).toString()).append(listK.get(2).toString())
				.append(listK.get(1).toString()).append(listK.get(0).toString())
				.append(listK.get(12).toString()).append(listK.get(11).toString())
				.append(listK.get(10).toString()).append(listK.get(9).toString())
				.append(listK.get(8).toString()).append(listK.get(5).toString())
				.append(listK.get(4).toString()).append(listK.get(3).toString())
				.append(listK.get(7).toString()).append(listK.get(6).toString());
		return sbf.toString();
	}
	
	/**
	 * 加密
	 * 
	 * @param plainText
	 * @return 将byte转码为字符串
	 */
	public static String encrypt(String plainText) {
		String encryption = "";

		try {
			// Each char now stands for one UTF-8 byte in the range 0 to 255; if the conversion
			// throws, the original chars are used unchanged.
			plainText = new String(plainText.getBytes("UTF-8"), "iso-8859-1");
		} catch (Exception e) {
		}
		// 模拟str 为byte
		char[] cipher = new char[plainText.length()];
		int i = 0, j = 0;
		while (i < plainText.length()) {
			if (j == key.length()) {
				j = 0;
			}
			// 对字符串的字符进行加密操作
			cipher[i] = (char) (plainText.charAt(i) ^ key.charAt(j));
			String strCipher = Integer.toHexString(cipher[i]);
			if (strCipher.length() == 1) {
				encryption += "0" + strCipher;
			} else {
				encryption += strCipher;
			}
			i++;
			j++;
		}

		return encryption;
	}

	/**
	 * 解密
	 * 
	 * @param encryption
	 * @return 将字符串 encryption 转码为byte 输出
	 */
	public static String decrypt(String encryption) {
		// Each byte takes two hex chars, so an odd trailing char is ignored and empty input yields
		// "".
		char[] decryption = new char[encryption.length() / 2];
		int i = 0, j = 0;
		while (i < encryption.length() / 2) {
			if (j == key.length()) {
				j = 0;
			}
			// 对字符进行解密操作
			char n = (char) (Integer.valueOf(
					encryption.substring(i * 2, i * 2 + 2), 16).intValue());
			// j starts at 0 and wraps at 26 just as in encrypt, so each byte meets the same key
			// char that encrypted it.
			decryption[i] = (char) (n ^ key.charAt(j));
			i++;
			j++;
		}
		// 模拟return byte
		String str = String.valueOf(decryption);
		String decoding = "";
		try {
			// Regroups the bytes as UTF-8 text; if that throws, "" is returned.
			decoding = new String(str.getBytes("iso-8859-1"), "UTF-8");
		} catch (Exception e) {
		}
		return decoding;
	}
}
