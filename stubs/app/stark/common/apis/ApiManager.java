// Stands in for the maker's stark.common.apis.ApiManager: hands out the API clients.
package stark.common.apis;

public class ApiManager {

    private static final JokeApi sJokeApi = new JokeApi();

    public static JokeApi jokeApi() {
        return sJokeApi;
    }
}
