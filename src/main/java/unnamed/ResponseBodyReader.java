package unnamed;

import com.google.gson.Gson;

/**
 * Gives back the JSON text of a response body that Gson parsed into an Object.
 */
public final class ResponseBodyReader
{
	public String toJson(Object body)
	{
		return new Gson().toJson(body);
	}

	public String read(Object body)
	{
		return toJson(body);
	}
}
