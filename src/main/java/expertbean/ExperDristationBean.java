package expertbean;

import java.io.Serializable;

/** Expert plans of a match, handed to the expert distribution page; FbBean is one plan row of it. */
public class ExperDristationBean implements Serializable {

    public static class FbBean implements Serializable {
    }
}
