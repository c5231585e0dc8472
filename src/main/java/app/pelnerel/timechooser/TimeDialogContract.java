/*
 * Empty view interface that the time dialog fragment implements.
 */
package app.pelnerel.timechooser;

public interface TimeDialogContract {

   public interface TimeDialogView {
   }
}
