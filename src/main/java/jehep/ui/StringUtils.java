package jehep.ui;

/** Text helpers. */
public class StringUtils {

	/** Breaks each line longer than width at its last space within width; a longer word stays whole. */
	public static String wrapAll(String text, int width) {
		StringBuilder sb = new StringBuilder();
		// The -1 limit keeps trailing empty lines; width 5 turns "aaa bbb ccc" into
		// "aaa\nbbb\nccc".
		for (String line : text.split("\n", -1)) {
			while (line.length() > width) {
				int cut = line.lastIndexOf(' ', width);
				// With no space before width, it cuts at the first space after it; with none, the
				// rest stays whole.
				if (cut <= 0) {
					cut = line.indexOf(' ', width);
					if (cut < 0) {
						break;
					}
				}
				sb.append(line, 0, cut).append('\n');
				line = line.substring(cut + 1);
			}
			sb.append(line).append('\n');
		}
		// Drops the newline added after the last line, so empty text gives "".
		return sb.substring(0, sb.length() - 1);
	}

}
