package app.errorreport;

import com.rollbar.api.payload.data.Person;
import com.rollbar.notifier.provider.Provider;

public final class PersonHolder implements Provider {

    public final Person person;

    /**
     * Builds the Person once. provide() returns that same instance on every call.
     */
    public PersonHolder(String id, String username, String email) {
        person = new Person.Builder()
                .id(id)
                .username(username)
                .email(email)
                .build();
    }

    @Override
    public Object provide() {
        return person;
    }
}
