/*
 * Plain holder for results of BibleDatabase.queryWords; the callers shown here read names, counts
 * and matches.
 */
package bible.ogogo.bibleSpanish;

public class QueryResult {
    String[] names;
    String[] books;
    Integer[] counts;
    String[] verses;
    int[] ids;
    int[] matches;
    int[] numbers;
    int total=0;
}
