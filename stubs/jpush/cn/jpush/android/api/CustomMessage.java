// Stand-in for JPush's CustomMessage (the push service can't be had here): a custom message
// taken from the ACTION_MESSAGE_RECEIVED broadcast's extras.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
