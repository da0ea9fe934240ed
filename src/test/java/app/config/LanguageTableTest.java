/*
 * Checks the static language tables. Each row of the full list must be a three-element string
 * array, and its second and third fields, joined as language_region, must not repeat. Both
 * Portuguese and both Chinese variants must be present, and each row of the short list must also
 * be in the full list.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** The language picker's table: every entry must name a distinct language and region. */
public class LanguageTableTest {

    @Test
    public void entriesAreDistinctByLanguageAndRegion() {
        Set<String> seen = new HashSet<>();
        for (Object row : LanguageTable.languages) {
            String[] entry = (String[]) row;
            assertEquals(3, entry.length);
            // HashSet.add returns false for a key it already holds, so a second pt_BR row fails
            // here, with the key as the assertion message.
            assertTrue(entry[1] + "_" + entry[2], seen.add(entry[1] + "_" + entry[2]));
        }
        assertTrue(seen.contains("pt_BR") && seen.contains("pt_PT"));
        assertTrue(seen.contains("zh_TW") && seen.contains("zh_CN"));
        List all = LanguageTable.languages;
        for (Object row : LanguageTable.shortLanguages) {
            assertTrue(all.contains(row));
        }
    }
}
