/*
 * Plain holder pairing a count with a name, with no behavior of its own.
 */
package bible.ogogo.bibleSpanish;

public class ReminderSetting {
	int count;
	String name;
}
