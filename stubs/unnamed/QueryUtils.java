// Stand-in for the notifications library's query helpers: a condition joined with IN clauses over at most 100 values each.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QueryUtils {
    private QueryUtils() {
    }

    public static jxb inClauses(ThreadQueryBuilder.Statement condition, String column, String[] values) {
        jww statements = new jww(values.length / 100 + 1);
        for (int start = 0; start < values.length; start += 100) {
            String[] chunk = Arrays.copyOfRange(values, start, Math.min(values.length, start + 100));
            List<String> args = new ArrayList<>(condition.args);
            args.addAll(Arrays.asList(chunk));
            statements.h(new ThreadQueryBuilder.Statement("(" + condition.sql + ") AND " + column + " IN ("
                    + String.join(",", java.util.Collections.nCopies(chunk.length, "?")) + ")", args));
        }
        return statements.g();
    }
}
