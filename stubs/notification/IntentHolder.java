// Stand-in for the notification library's holder of a notification's intent.
package notification;

import android.content.Intent;

public record IntentHolder(Intent intent) {}
