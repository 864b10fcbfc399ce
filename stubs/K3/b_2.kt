// Stand-in for Hilt's component-manager interface, under the name R8 gave it: c() hands out the component.
package K3

interface b_2 {
    fun c(): Any
}
