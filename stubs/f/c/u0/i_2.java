// Stand-in for Realm's io.realm.annotations.Required (obfuscated as f.c.u0.i_2).
package f.c.u0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface i_2 {
}
