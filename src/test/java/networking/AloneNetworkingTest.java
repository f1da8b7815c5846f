/*
 * Runs alonenetworking.main on the plain JVM against a local RegistrationService and checks the
 * registration it sends. The test points the emr.base_url property at the service's port and nulls
 * RestBaseUrl's static retrofit field, then polls the service's users map for up to ten seconds,
 * checking every 10 ms, because the user may be stored after main has returned.
 */
package networking;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;

import service.RegistrationService;

/** alonenetworking is a plain Java program: this runs it on the plain JVM, without Robolectric. */
public class AloneNetworkingTest {
    @Test
    public void mainSendsTheSampleRegistration() throws Exception {
        RegistrationService service = new RegistrationService(0);
        try {
            System.setProperty("emr.base_url", "http://127.0.0.1:" + service.port() + "/");
            Field retrofit = RestBaseUrl.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            retrofit.set(null, null);
            alonenetworking.main(new String[0]);
            long deadline = System.currentTimeMillis() + 10000;
            while (service.users.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
            // If nothing arrived before the deadline, get gives null and the next line fails with
            // a NullPointerException rather than an assertion message.
            Map<String, String> user = service.users.get("1");
            assertEquals("sss", user.get("name"));
            assertEquals("12345678900", user.get("mobile"));
            assertEquals("D", user.get("score"));
        } finally {
            service.stop();
        }
    }
}
