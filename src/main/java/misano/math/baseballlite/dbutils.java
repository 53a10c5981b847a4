package misano.math.baseballlite;

// This module's code is not part of this source; modutil only declares a field of its type.
public class dbutils {
}
