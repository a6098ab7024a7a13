/*
 * Maps an ErrorType to a fixed English message and hands the throwable and that message to one
 * registered listener. A listener must be set through setExceptionInformationInterface before
 * onException is called, or every report is dropped with nothing recorded. For USER_TOKEN_ERROR
 * the event singleton is also notified with the caller's type string, and the two-argument
 * overload passes an empty string there.
 */
package com.brilaria.common.error;

public class ErrorInformation {

    private ExceptionInformationInterface exceptionInformationInterface;

    /**
     * Holds the message of the most recent report; each reported error overwrites it.
     */
    private String errorInformation;

    /**
     * errorType must not be null, since a switch on a null enum throws NullPointerException.
     */
    public void onException(Throwable error, ErrorType errorType, String type) {
        if (exceptionInformationInterface == null) {
            return;
        }
        String errorPrefixEn;
        switch (errorType) {
            case CONNECT_ERROR:
                errorPrefixEn = "Connect error";
                errorInformation = errorPrefixEn;
                exceptionInformationInterface.exceptionInformationResult(error,errorInformation);
                break;
            case CONNECT_TIMEOUT:
                errorPrefixEn = "Connection timeout";
                errorInformation = errorPrefixEn;
                exceptionInformationInterface.exceptionInformationResult(error,errorInformation);
                break;
            case BAD_NETWORK:
                errorPrefixEn = "HTTP error";
                errorInformation = errorPrefixEn;
                exceptionInformationInterface.exceptionInformationResult(error,errorInformation);
                break;
            case PARSE_ERROR:
                errorPrefixEn = "Failed to parse data";
                errorInformation = errorPrefixEn;
                exceptionInformationInterface.exceptionInformationResult(error,errorInformation);
                break;
            case USER_TOKEN_ERROR:

                // Reports the literal "2" instead of a phrase, and only after the listener returns
                // is type forwarded to the event singleton.
                errorPrefixEn = "2";
                errorInformation = errorPrefixEn;
                exceptionInformationInterface.exceptionInformationResult(error,errorInformation);
                EventMsgLibSendUtils.getInstance().senEventMsgInfo(type);
                break;
            case UNKNOWN_ERROR:
            // UNKNOWN_ERROR and any constant without its own case share this branch.
            default:
                errorPrefixEn = "Unknown error exception";
                errorInformation = errorPrefixEn;
                exceptionInformationInterface.exceptionInformationResult(error,errorInformation);
                break;
        }

    }

    public interface ExceptionInformationInterface{
        void exceptionInformationResult(Throwable error, String errorInformation);
    }

    public void setExceptionInformationInterface(ExceptionInformationInterface exceptionInformationInterface) {
        this.exceptionInformationInterface = exceptionInformationInterface;
    }

    public void onException(Throwable error, ErrorType errorType) {
        onException(error, errorType, "");
    }
}
