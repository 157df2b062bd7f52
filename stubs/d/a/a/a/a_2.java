// Stand-in for viewpump's FallbackViewCreator under its shortened name; none of its members are
// called here.
package d.a.a.a;

public interface a_2 {
}
