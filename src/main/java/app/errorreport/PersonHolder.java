package app.errorreport;

import com.rollbar.api.payload.data.Person;

public final class PersonHolder implements P8.a_2 {

    public final Person person;

    /**
     * Builds the Person once. i() returns that same instance on every call.
     */
    public PersonHolder(String id, String username, String email) {
        person = new Person.Builder()
                .id(id)
                .username(username)
                .email(email)
                .build();
    }

    @Override
    public Object i() {
        return person;
    }
}
