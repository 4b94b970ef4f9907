/*
 * Wraps a class-derived name as a tag whose equality, hash and string form all come from that
 * name.
 */
package unnamed;

public final class LogTag {

	public LogTag(String name) {
		this.name = name;
	}

	public static LogTag forClass(Class clazz) {
		// Uses the simple name alone unless isNullOrEmpty reports the null prefix as non-empty.
		return !Assertions.isNullOrEmpty((String) null)
				? new LogTag("null".concat(String.valueOf(clazz.getSimpleName())))
				: new LogTag(clazz.getSimpleName());
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof LogTag) {
			return this.name.equals(((LogTag) obj).name);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.name.hashCode();
	}

	@Override
	public final String toString() {
		return this.name;
	}

	public final String name;
}
