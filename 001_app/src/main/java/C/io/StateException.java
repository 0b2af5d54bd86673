package C.io;

import java.io.IOException;

public class StateException extends IOException {

    public StateException() {
    }
}
