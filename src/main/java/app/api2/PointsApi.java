package app.api2;

import O00O0oo0oOOoO.O0OoOoooo_2;
import O00O0oo0oOOoO.OO00OO00OO00o_2;
import O00O0oo0oOOoO.Oo00oOo0o000_2;
import model.ApiResponse;

/**
 * silkbag and points are the amounts to convert in opposite directions; note that silkbag is a
 * float while points is an int.
 */
public interface PointsApi {
@O0OoOoooo_2
@OO00OO00OO00o_2("Points/exchangeSTP")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> exchangeSTP(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("silkbag") float silkbag);

/**
 * year and day are strings, and page is an int.
 */
@O0OoOoooo_2

@OO00OO00OO00o_2("Points/getMyRecord")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getMyRecord(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("type") int type, @Oo00oOo0o000_2("year") String year, @Oo00oOo0o000_2("day") String day, @Oo00oOo0o000_2("page") int page);

@O0OoOoooo_2

@OO00OO00OO00o_2("Points/exchangePTS")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> exchangePTS(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("points") int points);
}
