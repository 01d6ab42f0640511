/*
 * Prints each command-line argument's SafaUtils encryption, then that ciphertext decrypted back,
 * as a quick demonstration.
 */
package example;

import com.galvirix.utils.SafaUtils;

/**
 * 示例：对每个参数加密，再解密
 */
public class Example {

	public static void main(String[] args) {
		for (String text : args) {
			String encryption = SafaUtils.encrypt(text);
			System.out.println(encryption);
			System.out.println(SafaUtils.decrypt(encryption));
		}
	}
}
