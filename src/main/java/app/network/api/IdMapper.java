/*
 * Declares two int lookups: one returns a String, one an int.
 */
package app.network.api;

public interface IdMapper {

    String resolveName(int code);

    int resolveCode(int name);

}
