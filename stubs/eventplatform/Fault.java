// Stand-in for the event platform (the app's backend, which can't be had): a JSON-RPC error
// (code and message) raised by a method and sent back as the reply's "error" object.
package eventplatform;

class Fault extends RuntimeException {
    // JSON-RPC's own codes, then the platform's.
    static final int PARSE = -32700, INVALID_REQUEST = -32600, NO_METHOD = -32601,
            INVALID_PARAMS = -32602, INTERNAL = -32603;
    static final int NOT_LOGGED_IN = 1001, BAD_CREDENTIALS = 1002, ACCOUNT_EXISTS = 1003,
            ACCOUNT_NOT_FOUND = 1004, NOT_FOUND = 1005, FORBIDDEN = 1006, MESSAGING_DISABLED = 1007,
            NOT_INVITED = 1008, TICKET = 1009, POLL = 1010, UNKNOWN_DEVICE = 1011,
            UNKNOWN_APPLICATION = 1012, UNKNOWN_EVENT = 1013, CONFLICT = 1014, NOT_CHECKED_IN = 1015;

    final int code;

    Fault(int code, String message) {
        super(message);
        this.code = code;
    }
}
