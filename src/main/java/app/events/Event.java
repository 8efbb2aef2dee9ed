/*
 * Wraps a single EventPayload and renders it as text for logging.
 */
package app.events;

import app.payload.EventPayload;

public final class Event {

    public final EventPayload payload;

    public Event(EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Event{");
        sb.append("type: ");
        // Appends the Class object, which prints as "class app.payload.EventPayload" whatever the
        // payload's runtime type.
        sb.append(EventPayload.class);
        sb.append(", payload: ");
        sb.append(this.payload);
        sb.append('}');
        return sb.toString();
    }
}
