import com.telnoto.jhxkl.yqmba.R;

/** Prints the id of each resource named as type/name, e.g. layout/htp_login_view. */
public class ResourceIds {
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            String[] typeAndName = arg.split("/", 2);
            Class<?> type = Class.forName(R.class.getName() + "$" + typeAndName[0]);
            int id = type.getField(typeAndName[1]).getInt(null);
            System.out.printf("%s = 0x%08x%n", arg, id);
        }
    }
}
