// Stand-in for the DIY offer wall's keyed value store base (no member is called).
package xm.patch.core;

public class ObjectPool {
}
