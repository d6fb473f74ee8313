// Stand-in for NEI's IRecipeOverlayRenderer.
package codechicken.nei.api;

public interface IRecipeOverlayRenderer {
}
