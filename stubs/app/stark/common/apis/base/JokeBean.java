// Stands in for the maker's stark.common.apis.base.JokeBean: one joke from the joke server.
package stark.common.apis.base;

public class JokeBean {

    private final String content;

    public JokeBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
