package util;

public class Utility {

	/** null 이거나 공백뿐인 문자열이면 true */
	public static boolean isEmpty(String str) {
		// trim drops only characters up to U+0020, so a tab counts as blank.
		return str == null || str.trim().length() == 0;
	}
}
