// Stand-in for io.branch.referral.BranchError (Branch's SDK, a service whose servers can't be
// reached here): why opening a Branch session failed.
package io.branch.referral;

public class BranchError {
    public static final int ERR_BRANCH_INVALID_REQUEST = -116;
    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Returned as given, while Branch appends text for the code.
     */
    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return message;
    }
}
