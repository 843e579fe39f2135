/*
 * Builds a window where two connectors join three labels placed at fixed positions, and hands the
 * container two sine traces as scope data. main queues show onto the Swing event thread; show
 * places the labels, fills voltage and peaks, and passes them to the container before the frame is
 * packed to its preferred size.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import com.sl.connector.ConnectorContainer;
import com.sl.connector.JConnector;

// Three labels joined by lines, over two scopes of sine waves.
public class ConnectorExample {
	
	public static void main(String[] args){
		// Swing components are created and shown on the event dispatch thread.
		SwingUtilities.invokeLater(ConnectorExample::show);
	}
	
	static JLabel label(String text, int x, int y){
		JLabel l = new JLabel(text, JLabel.CENTER);
		l.setForeground(Color.WHITE);
		l.setBounds(x, y, 90, 20);
		return l;
	}
	
	static void show(){
		JLabel a = label("source", 80, 30), b = label("filter", 380, 110), c = label("load", 620, 30);
		ArrayList<JConnector> connectors = new ArrayList<>();
		connectors.add(new JConnector(a, b));
		connectors.add(new JConnector(b, c));
		ConnectorContainer container = new ConnectorContainer(connectors);
		// With no layout manager, the bounds set in label stay in force, so the connectors join
		// the centres placed there.
		container.setLayout(null);
		container.setBackground(Color.BLACK);
		container.setPreferredSize(new Dimension(900, 300));
		container.add(a);
		container.add(b);
		container.add(c);
		
		// scope i: i V, 2*i periods, 20 pixels a volt around y=240
		int[][] voltage = new int[3][300];
		double[] peaks = new double[3];
		// Row 0 and peaks[0] keep their zero defaults because i starts at 1. For i=2, v swings
		// between about -2 and 2, so y runs from about 280 to 200. No sample lands on a crest, so
		// peaks[i] ends just under i.
		for(int i=1;i<3;i++) {
			for(int j=0;j<300;j++) {
				double v = i*Math.sin(2*Math.PI*2*i*j/300);
				voltage[i][j] = (int)Math.round(240-20*v);
				peaks[i] = Math.max(peaks[i], Math.abs(v));
			}
		}
		container.setScopeCount(3);
		container.setVoltage(voltage);
		container.setMaxVoltages(peaks);
		container.set_tstart("0.015");
		container.setScopeHiglight(1);
		
		JFrame frame = new JFrame("ConnectorContainer");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setContentPane(container);
		frame.setResizable(false);
		frame.pack();
		frame.setVisible(true);
	}
}
